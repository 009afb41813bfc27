/*
 * Runs WebRTC runnables directly under Robolectric and checks what reaches JS: events recorded on
 * the React context, promises settled, and a future completed. Each runnable picks its work from
 * an integer action code passed to its constructor.
 */
package com.gardalor.WebRTCModule;

import static org.junit.Assert.*;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContext;

import java.util.*;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.webrtc.*;

@RunWith(RobolectricTestRunner.class)
public class WebRtcRunnableTest {
	@Test
	public void peerConnectionEventsReachJs() {
		ReactContext context = new ReactContext(RuntimeEnvironment.getApplication());
		PeerConnectionObserver a = new PeerConnectionObserver(context, 1), b = new PeerConnectionObserver(context, 2);
		Object[] args = {new RtpReceiver("r1"), new DataChannel("chat"), PeerConnection.IceConnectionState.CLOSED,
				PeerConnection.IceGatheringState.COMPLETE, PeerConnection.PeerConnectionState.FAILED,
				new IceCandidate("audio", 1, "c"), PeerConnection.SignalingState.STABLE};
		// Action i picks both the event and its argument args[i]. Even i go to observer a (id 1)
		// and odd i to b (id 2), so the expected ids alternate 1, 2, 1.
		for (int i = 0; i < 7; i++)
			new PeerConnectionEventRunnable(i, i % 2 == 0 ? a : b, args[i]).run();
		// The stream ids appear as a list, in the order the streams were given.
		new PeerConnectionStateRunnable(b, new RtpReceiver("r2"), 0, new MediaStream[]{new MediaStream("s1"), new MediaStream("s2")}).run();
		// Action 1 on observer a emits negotiation-needed for id 1, the last expected event.
		new WebRtcTaskRunnable(1, a).run();
		List<String> events = new ArrayList<>();
		for (Object[] e : context.emittedEvents)
			events.add(e[0] + " " + new TreeMap((Map) e[1]));
		assertEquals(List.of("pcRemoveTrack {id=1, receiverId=r1}", "pcDataChannel {id=2, label=chat}",
				"pcIceConnectionState {id=1, state=CLOSED}", "pcIceGatheringState {id=2, state=COMPLETE}",
				"pcConnectionState {id=1, state=FAILED}", "pcIceCandidate {id=2, sdp=c, sdpMLineIndex=1, sdpMid=audio}",
				"pcSignalingState {id=1, state=STABLE}", "pcAddTrack {id=2, receiverId=r2, streamIds=[s1, s2]}",
				"pcNegotiationNeeded {id=1}"), events);
	}

	@Test
	public void operationsSettleTheirPromises() {
		// Actions 0 to 3 and 9 each reject with code E_OPERATION and the message passed in.
		for (int action : new int[]{0, 1, 2, 3, 9}) {
			Promise p = new Promise();
			new PromiseRunnable(action, p, "no " + action).run();
			assertEquals("E_OPERATION no " + action, p.code + " " + p.message);
		}
		PeerConnection pc = new PeerConnection(new SessionDescription("offer", "v=1"), new SessionDescription("answer", "v=2"));
		Promise local = new Promise(), remote = new Promise();
		new PeerConnectionEventRunnable(7, pc, local).run();
		// Action 1 on the state runnable resolves the remote description, and action 7 on the
		// event runnable resolved the local one, both as maps of type and sdp.
		new PeerConnectionStateRunnable(new WebRTCModule$3(), pc, 1, remote).run();
		assertEquals(Map.of("type", "offer", "sdp", "v=1"), local.value);
		assertEquals(Map.of("type", "answer", "sdp", "v=2"), remote.value);
	}

	@Test
	public void taskCompletesTheFuture() {
		CompletableFuture future = new CompletableFuture();
		// Action 0 completes the future it is given.
		new WebRtcTaskRunnable(0, future).run();
		assertTrue(future.isDone());
	}
}
