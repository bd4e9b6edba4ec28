package com.xiaomi.ad.mediation.rewardvideoad;

/** Stand-in for the ad SDK's reward of a watched video. */
public class MMAdReward {
}
