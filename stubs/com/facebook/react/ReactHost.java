// Stand-in for React Native's ReactHost: the new-architecture host handed to AppReactDelegate.
package com.facebook.react;

public class ReactHost {
}
