// Stand-in for the CSJ/Pangle ad SDK's com.bytedance.sdk.openadsdk.TTAdConstant: the scenes an ad shows in.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    enum RitScenes {
        HOME_OPEN_BONUS,
        GAME_GIFT_BONUS,
        CUSTOMIZE_SCENES
    }
}
