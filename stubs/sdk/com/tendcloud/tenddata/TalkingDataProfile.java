// Stand-in for TalkingData's user profile (see TalkingDataSDK); the app passes none.
package com.tendcloud.tenddata;

public class TalkingDataProfile {
}
