package app.ui.common;

import kotlin.Unit;

import rl.l_2;

/**
 * Pairs an int text id with a click action. textRes always equals buttonText, and equals and
 * hashCode use only buttonText and buttonAction.
 */
public final class DialogButtonData {
    public final ql.a_2<Unit> buttonAction;
    public final int buttonText;
    /** The button's text, as the pattern details' discard dialog names it. */
    public final int textRes;

    public DialogButtonData(int buttonText, ql.a_2<Unit> buttonAction) {
        l_2.f(buttonAction, "buttonAction");
        this.buttonText = buttonText;
        // Set from the same argument as buttonText, so buttonText, textRes and getTextResId always
        // agree.
        this.textRes = buttonText;
        this.buttonAction = buttonAction;
    }

    /** A button whose action is any function (the pattern details' retry, discard and keep-editing actions). */
    public DialogButtonData(int buttonText, kotlin.jvm.functions.Function0<?> action) {
        // Wraps the function so that its result is discarded and the action returns Unit. Each
        // constructor call makes a new wrapper.
        this(buttonText, (ql.a_2<Unit>) () -> {
            action.invoke();
            return Unit.INSTANCE;
        });
    }

    /** The button's text, as the report's retry dialog names it. */
    public final int getTextResId() {
        return this.buttonText;
    }

    /** The button's action, under the name the VelviVo setup's retry dialog runs it by. */
    public final ql.a_2<Unit> getOnClickListener() {
        return this.buttonAction;
    }

    /** Runs the button's action. */
    public final void onClick() {
        this.buttonAction.invoke();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogButtonData)) {
            return false;
        }
        DialogButtonData dialogButtonData = (DialogButtonData) obj;
        if (this.buttonText != dialogButtonData.buttonText) {
            return false;
        }
        return l_2.a(this.buttonAction, dialogButtonData.buttonAction);
    }

    @Override
    public final int hashCode() {
        // Example: a buttonText of 7 gives 7 * 31 = 217 before the action's hash is added.
        return this.buttonAction.hashCode() + (Integer.hashCode(this.buttonText) * 31);
    }

    @Override
    public final String toString() {
        return "DialogButtonData(buttonText=" + this.buttonText + ", buttonAction=" + this.buttonAction + ")";
    }
}
