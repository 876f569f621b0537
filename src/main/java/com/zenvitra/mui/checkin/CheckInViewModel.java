/*
 * Forwards a button index from the check-in layout to the single listener registered by the
 * fragment, which needs to be set before any click arrives.
 */
package com.zenvitra.mui.checkin;

public class CheckInViewModel {
    public CheckInViewModelCallbacks checkInViewModelCallbacks=null;

    interface CheckInViewModelCallbacks {
        void buttonClicked(int number);
    }

    public CheckInViewModel setOnCheckInViewModelCallbacks(CheckInViewModelCallbacks checkInViewModelCallbacks) {
        this.checkInViewModelCallbacks = checkInViewModelCallbacks;
        return this;
    }

    public void onButtonClick(int number) {
        checkInViewModelCallbacks.buttonClicked(number);
    }
}
