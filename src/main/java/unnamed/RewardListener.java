package unnamed;

/**
 * Hears an ad's rewards.
 */
public interface RewardListener {

    void onUserEarnedReward(AdStatus status);

    void onRewarded(AdStatus status);
}
