// Stand-in for the Tapjoy 12.x SDK: request error.
package com.tapjoy;

public class TJError {
    public String message;
}
