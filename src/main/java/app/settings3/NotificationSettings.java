/*
 * Realm model holding notification and set-up flags, plus text fields for the notification time
 * and the initial patterns notification. Accessors implement h1_2 and read or write fields
 * directly. A new object starts with velviVoSetupComplete and notificationsEnabled set to true;
 * every other boolean starts false, and every String and Integer starts null.
 */
package app.settings3;

import io.realm.RealmObject;
import io.realm.h1_2;
import io.realm.internal.RealmObjectProxy;

public class NotificationSettings extends RealmObject implements h1_2 {
    public boolean velviVoHighChanceOfHypo;
    /**
     * Being an Integer, patternsNotificationRepeatDays can be null, which is its value until a
     * setter runs.
     */
    public Integer patternsNotificationRepeatDays;
    public boolean patternsWeeklySummary;
    public String patternsInitialNotification;
    public String velviVoNotificationTime;
    public String velviVoNotificationTimeText;
    public boolean patternsSetupComplete;
    public boolean velviVoSetupComplete;
    /**
     * This is a field separate from velviVoSetupComplete, with its own accessors. The constructor
     * sets only the other one, so a new object returns true from isVelviVoSetupComplete and false
     * from isVelviVoSetupCompleteFlag.
     */
    public boolean velviVoSetupCompleteFlag;
    /**
     * Unlike most flags here, notificationsEnabled is switched on by the constructor.
     */
    public boolean notificationsEnabled;

    @Override
    public boolean isVelviVoHighChanceOfHypo() {
        return velviVoHighChanceOfHypo;
    }

    @Override
    public String getVelviVoNotificationTimeText() {
        return velviVoNotificationTimeText;
    }

    @Override
    public boolean isNotificationsEnabled() {
        return notificationsEnabled;
    }

    @Override
    public boolean isVelviVoSetupComplete() {
        return velviVoSetupComplete;
    }

    @Override
    public boolean isVelviVoSetupCompleteFlag() {
        return velviVoSetupCompleteFlag;
    }

    public void setVelviVoHighChanceOfHypo(boolean velviVoHighChanceOfHypo) {
        this.velviVoHighChanceOfHypo = velviVoHighChanceOfHypo;
    }

    public void setNotificationsEnabled(boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
    }

    public void setPatternsInitialNotification(String patternsInitialNotification) {
        this.patternsInitialNotification = patternsInitialNotification;
    }

    public void setPatternsNotificationRepeatDays(Integer patternsNotificationRepeatDays) {
        this.patternsNotificationRepeatDays = patternsNotificationRepeatDays;
    }

    public void setPatternsSetupComplete(boolean patternsSetupComplete) {
        this.patternsSetupComplete = patternsSetupComplete;
    }

    public void setVelviVoSetupComplete(boolean velviVoSetupComplete) {
        this.velviVoSetupComplete = velviVoSetupComplete;
    }

    public void setPatternsWeeklySummary(boolean patternsWeeklySummary) {
        this.patternsWeeklySummary = patternsWeeklySummary;
    }

    public void setVelviVoNotificationTimeText(String velviVoNotificationTimeText) {
        this.velviVoNotificationTimeText = velviVoNotificationTimeText;
    }

    @Override
    public String getVelviVoNotificationTime() {
        return velviVoNotificationTime;
    }

    public void setVelviVoSetupCompleteFlag(boolean velviVoSetupCompleteFlag) {
        this.velviVoSetupCompleteFlag = velviVoSetupCompleteFlag;
    }

    @Override
    public Integer getPatternsNotificationRepeatDays() {
        return patternsNotificationRepeatDays;
    }

    @Override
    public String getPatternsInitialNotification() {
        return patternsInitialNotification;
    }

    @Override
    public boolean isPatternsWeeklySummary() {
        return patternsWeeklySummary;
    }

    @Override
    public boolean isPatternsSetupComplete() {
        return patternsSetupComplete;
    }

    public NotificationSettings() {
        super();
        // The proxy call runs before the two default setters, so on a proxy instance those setters
        // run after it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).Q0();
        }
        setVelviVoSetupComplete(true);
        setNotificationsEnabled(true);
    }
}
