/*
 * Single-method callback that receives a HomeViewModel through onResult.
 */
package app.listeners;

import com.lanvotor.glucolytics.feature.dashboard.presentation.HomeViewModel;

public interface ResultCallback {
    void onResult(HomeViewModel result);
}
