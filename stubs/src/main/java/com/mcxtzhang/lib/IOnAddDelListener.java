// Stand-in for the listener of the AnimShopButton library (com.mcxtzhang.lib), which no Maven
// registry serves. It holds only the members the app implements.
package com.mcxtzhang.lib;

public interface IOnAddDelListener {

    /** Why an add or remove was refused. */
    enum FailType {
        /** the count is already at its maximum */
        COUNT_MAX,
        /** the count is already at its minimum */
        COUNT_MIN
    }

    void onAddSuccess(int count);

    void onAddFailed(int count, FailType failType);

    void onDelSuccess(int count);

    void onDelFaild(int count, FailType failType);
}
