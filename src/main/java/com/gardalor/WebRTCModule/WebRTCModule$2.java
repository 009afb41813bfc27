/*
 * Adds nothing; it only inherits the static helpers of WebRTCModule$1.
 */
package com.gardalor.WebRTCModule;

public class WebRTCModule$2 extends WebRTCModule$1 {
}
