package app.listeners;

import home.HomeViewModel;

public interface ResultCallback {
    void onResult(HomeViewModel result);
}
