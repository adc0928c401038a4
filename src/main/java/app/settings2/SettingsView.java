package app.settings2;

public interface SettingsView {

    String getTitle();

    void clear();

    void setTitle(String str);

    void refresh();

    boolean isVisible();

    void setVisible(boolean z);
}
