package d8;

// R8-merged alias of the app's SystemClock object (the Clock of the device): a is its instance.
public final class c_2 implements app.time.Clock {
    public static final c_2 a = new c_2();

    private c_2() {
    }

    @Override
    public java.time.ZonedDateTime now() {
        // Defers to SystemClock on every call and caches nothing, so a is just a shared Clock
        // instance.
        return app.time.SystemClock.INSTANCE.now();
    }
}
