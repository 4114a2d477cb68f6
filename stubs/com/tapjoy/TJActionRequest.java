// Stand-in for the Tapjoy 12.x SDK: action request (type only).
package com.tapjoy;

public class TJActionRequest {
}
