// Stand-in for the Pangle PAG SDK: PAGRewardItem.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
}
