/*
 * Turns peer-connection callbacks into named device events on the React context. Each static
 * handler pulls a few fields from its WebRTC object and hands them to emit as alternating key and
 * value arguments. emit builds the payload map, which always starts with the observer's id so JS
 * can tell connections apart.
 */
package com.gardalor.WebRTCModule;

import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.RtpReceiver;

/**
 * Sends the events of one peer connection to JS, each with the connection id.
 */
public class PeerConnectionObserver {
	public final ReactContext context;
	public final int id;

	public PeerConnectionObserver(ReactContext context, int id) {
		this.context = context;
		this.id = id;
	}

	private static void emit(PeerConnectionObserver o, String event, Object... pairs) {
		Map data = new HashMap();
		data.put("id", o.id);
		// Pairs are read two at a time, so the argument count must be even; a dangling key throws
		// ArrayIndexOutOfBoundsException. A later pair with the same key, "id" included,
		// overwrites the earlier value.
		for (int i = 0; i < pairs.length; i += 2)
			data.put(pairs[i], pairs[i + 1]);
		o.context.emitDeviceEvent(event, data);
	}

	static void handleRemoveTrack(PeerConnectionObserver o, RtpReceiver r) {
		emit(o, "pcRemoveTrack", "receiverId", r.id());
	}

	static void handleDataChannel(PeerConnectionObserver o, DataChannel c) {
		emit(o, "pcDataChannel", "label", c.label());
	}

	static void handleIceConnectionChange(PeerConnectionObserver o, Enum state) {
		emit(o, "pcIceConnectionState", "state", state.name());
	}

	static void handleIceGatheringChange(PeerConnectionObserver o, Enum state) {
		emit(o, "pcIceGatheringState", "state", state.name());
	}

	static void handleConnectionChange(PeerConnectionObserver o, Enum state) {
		emit(o, "pcConnectionState", "state", state.name());
	}

	static void handleSignalingChange(PeerConnectionObserver o, Enum state) {
		emit(o, "pcSignalingState", "state", state.name());
	}

	static void handleIceCandidate(PeerConnectionObserver o, IceCandidate c) {
		emit(o, "pcIceCandidate", "sdp", c.sdp, "sdpMid", c.sdpMid, "sdpMLineIndex", c.sdpMLineIndex);
	}

	static void handleAddTrack(PeerConnectionObserver o, RtpReceiver r, MediaStream[] streams) {
		// Stream ids are listed in the order of the streams array; an empty array gives an empty
		// list.
		List ids = new ArrayList();
		for (MediaStream s : streams)
			ids.add(s.getId());
		emit(o, "pcAddTrack", "receiverId", r.id(), "streamIds", ids);
	}

	static void handleRenegotiationNeeded(PeerConnectionObserver o) {
		emit(o, "pcNegotiationNeeded");
	}
}
