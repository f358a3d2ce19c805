// Stand-in for the ShowcaseConfig of the MaterialShowcaseView library
// (uk.co.deanwild.materialshowcaseview), which no Maven registry serves.
// It holds only the members the app calls.
package uk.co.deanwild.materialshowcaseview;

public class ShowcaseConfig {

    private long mDelay;

    /** Milliseconds to wait before the first item of a sequence is shown. */
    public void setDelay(long delay) {
        mDelay = delay;
    }

    long getDelay() {
        return mDelay;
    }
}
