package app.greeting

/** The dashboard's greeting resource provider (app.di4.DefaultServiceFactory makes it without arguments). */
class GreetingMessages {
    /**
     * The companion is empty; companion extensions can be called on the class name.
     */
    companion object
}
