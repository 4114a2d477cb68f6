// Stand-in for the Pangle PAG SDK: app-open request.
package com.bytedance.sdk.openadsdk.api.open;

public class PAGAppOpenRequest {
    public void setTimeout(int timeout) {
    }
}
