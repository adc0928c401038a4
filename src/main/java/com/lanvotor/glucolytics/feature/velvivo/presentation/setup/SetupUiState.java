/*
 * Defines the states that the setup view model and its helpers post to a single MutableLiveData.
 * Six states carry no data and are shared through their INSTANCE fields. The five that carry data
 * compare by value, and their equals, hashCode and toString cover every field. StepOne and StepTwo
 * draw a step, NextButton and NotificationTime update parts of step two, and NavigateToScreen
 * leaves the flow for another screen.
 */
package com.lanvotor.glucolytics.feature.velvivo.presentation.setup;

import datetime.DateTimeLimit;

import java.time.LocalDateTime;
import java.util.Objects;

import uimodel.BackgroundLimit;
import uimodel.NextButtonState;
import uimodel.SetupScreen;
import uimodel.StepProgress;

public abstract class SetupUiState {

    public static final class InitialState extends SetupUiState{
        public static final InitialState INSTANCE = new InitialState();
    }

    /**
     * Posted straight after LoadingState when a profile upload fails, so observers see loading and
     * then the failure.
     */
    public static final class UploadFailedState extends SetupUiState{
        public static final UploadFailedState INSTANCE = new UploadFailedState();
    }

    /**
     * Posted first by both upload continuations, then replaced in the same run by the outcome
     * state.
     */
    public static final class LoadingState extends SetupUiState{
        public static final LoadingState INSTANCE = new LoadingState();
    }

    /**
     * Posted when a permission result comes back granted while the flow is on step one.
     */
    public static final class ProceedToNextStepState extends SetupUiState{
        public static final ProceedToNextStepState INSTANCE = new ProceedToNextStepState();
    }

    /**
     * Posted when step one's switch is turned on while the system still does not let the app post
     * notifications.
     */
    public static final class Dismissed extends SetupUiState{
        public static final Dismissed INSTANCE = new Dismissed();
    }

    public static final class Completed extends SetupUiState{
        public static final Completed INSTANCE = new Completed();
    }

    /**
     * Step one's content, built by showStepOne with progress (1, 50) and the 70.0 value formatted
     * for the user's glucose unit.
     */
    public static final class StepOne extends SetupUiState {
        public final String buttonText;
        public final boolean notificationsEnabled;
        public final StepProgress progress;
        public final BackgroundLimit backgroundLimit;

        public StepOne(String buttonText, boolean notificationsEnabled, StepProgress progress, BackgroundLimit backgroundLimit) {
            this.buttonText = buttonText;
            this.notificationsEnabled = notificationsEnabled;
            this.progress = progress;
            this.backgroundLimit = backgroundLimit;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StepOne)) return false;
            StepOne stepOne = (StepOne) o;
            return Objects.equals(buttonText, stepOne.buttonText) &&
                    notificationsEnabled == stepOne.notificationsEnabled &&
                    Objects.equals(progress, stepOne.progress) &&
                    Objects.equals(backgroundLimit, stepOne.backgroundLimit);
        }

        @Override
        public final int hashCode() {
            // Fields are combined in equals order with multiplier 31, and a true flag adds 1. For
            // field hashes a, flag f, p and b the result is ((a*31+f)*31+p)*31+b.
            int result = buttonText.hashCode() * 31;
            result = (result + (notificationsEnabled ? 1 : 0)) * 31;
            result = (progress.hashCode() + result) * 31;
            return backgroundLimit.hashCode() + result;
        }

        @Override
        public final String toString() {
            // The labels areNotificationsEnabled and bgLimit differ from the field names.
            return "StepOne(buttonText=" + buttonText +
                    ", areNotificationsEnabled=" + notificationsEnabled +
                    ", progress=" + progress +
                    ", bgLimit=" + backgroundLimit + ')';
        }
    }

    /**
     * Step two's content, built by setNotificationsEnabled with progress (2, 100) and the done
     * label.
     */
    public static final class StepTwo extends SetupUiState {
        public final String buttonText;
        public final boolean notificationsEnabled;
        public final StepProgress progress;

        public StepTwo(String buttonText, boolean notificationsEnabled, StepProgress progress) {
            this.buttonText = buttonText;
            this.notificationsEnabled = notificationsEnabled;
            this.progress = progress;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StepTwo)) return false;
            StepTwo stepTwo = (StepTwo) o;
            return Objects.equals(buttonText, stepTwo.buttonText) &&
                    notificationsEnabled == stepTwo.notificationsEnabled &&
                    Objects.equals(progress, stepTwo.progress);
        }

        @Override
        public final int hashCode() {
            // This is the same scheme over three fields: (a*31+f)*31+p, where f is 1 or 0.
            int result = buttonText.hashCode() * 31;
            result = (result + (notificationsEnabled ? 1 : 0)) * 31;
            return progress.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "StepTwo(buttonText=" + buttonText +
                    ", areNotificationsEnabled=" + notificationsEnabled +
                    ", progress=" + progress + ')';
        }
    }

    /**
     * Posted by NextButtonStateUpdater on every picker change, as either ENABLED or DISABLED.
     */
    public static final class NextButton extends SetupUiState {

        public final NextButtonState state;

        public NextButton(NextButtonState state) {
            this.state = state;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof NextButton)) return false;
            NextButton that = (NextButton) o;
            // Enum constants are singletons, so == gives the same answer as equals here.
            return state == that.state;
        }

        @Override
        public final int hashCode() {
            // Enum hashCode is identity-based, so the value is stable within a run but can differ
            // between runs.
            return state.hashCode();
        }

        @Override
        public final String toString() {
            return "NextButton(state=" + state + ')';
        }
    }

    /**
     * Holds the reminder time to show and the range the picker may choose from.
     * setNotificationsEnabled posts it only while notifications are on.
     */
    public static final class NotificationTime extends SetupUiState {

        public final LocalDateTime time;
        public final DateTimeLimit limit;

        public NotificationTime(LocalDateTime time, DateTimeLimit limit) {
            this.time = time;
            this.limit = limit;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof NotificationTime)) return false;
            NotificationTime that = (NotificationTime) o;
            return Objects.equals(time, that.time) && Objects.equals(limit, that.limit);
        }

        @Override
        public final int hashCode() {
            // The time's hash times 31 plus the limit's hash, matching the two fields equals
            // compares.
            return limit.hashCode() + time.hashCode() * 31;
        }

        @Override
        public final String toString() {
            return "NotificationTime(time=" + time + ", limit=" + limit + ')';
        }
    }

    /**
     * The description is empty for the introduction screen. For the success screen it holds either
     * the formatted reminder message or the opt-out text.
     */
    public static final class NavigateToScreen extends SetupUiState{

        public final SetupScreen destination;
        public final String description;

        public NavigateToScreen(SetupScreen destination, String description) {
            this.destination = destination;
            this.description = description;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof NavigateToScreen)) return false;
            NavigateToScreen that = (NavigateToScreen) o;
            return destination == that.destination && Objects.equals(description, that.description);
        }

        @Override
        public final int hashCode() {
            return description.hashCode() + destination.hashCode() * 31;
        }

        @Override
        public final String toString() {
            // The labels destinationScreen and customDescription differ from the field names.
            return "NavigateToScreen(destinationScreen=" + destination + ", customDescription=" + description + ')';
        }
    }

}
