// Stand-in for the Pangle PAG SDK: PAGRewardedRequest.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardedRequest {
}
