package app.binding;

import app.binding2.ErrorBinding;

public final class ContentBinding implements y1.a_2 {
    public final ErrorBinding content;

    public ContentBinding(ErrorBinding errorBinding) {
        this.content = errorBinding;
    }
}
