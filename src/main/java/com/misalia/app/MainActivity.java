/*
 * Declares an activity that adds nothing to BridgeActivity and inherits all its behavior
 * unchanged.
 */
package com.misalia.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
