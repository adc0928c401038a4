/*
 * Holds a MaterialButton's background settings and builds its background drawable from them.
 * updateBackground makes a RippleDrawable whose content is an InsetDrawable around two shapes, a
 * transparent-filled one beneath the filled and tinted one, with an opaque shape as the ripple
 * mask. The getters find those shapes again by layer index, and the update methods change them in
 * place. updateBackground reads the fields once, so they must be set before it runs, and the
 * getters return null until it has.
 */
package app.ui.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import app.util.CoroutineUtils;

import com.google.android.material.button.MaterialButton;
import com.roche.smartguide.predict.eu.R;

import app.shape.MaterialShapeDrawable;
import app.shape.ShapeAppearanceModel;
import app.shape.Shapeable;

import androidx.core.graphics.drawable.DrawableCompat;

import java.util.WeakHashMap;

import app.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class MaterialButtonHelper {
    public int cornerRadius;
    /**
     * Shape model for every MaterialShapeDrawable that updateBackground creates;
     * updateShapeAppearance replaces it.
     */
    public ShapeAppearanceModel shapeAppearance;
    public MaterialShapeDrawable maskDrawable;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList strokeColor;
    public int strokeWidth;
    public ColorStateList rippleColor;
    /**
     * The whole background: null until updateBackground runs, and the layer structure both getters
     * depend on.
     */
    public RippleDrawable rippleDrawable;
    /**
     * Applied as elevation to the filled shape only, at the end of updateBackground.
     */
    public int elevation;
    public final MaterialButton button;
    /**
     * When true, the transparent-filled shape's stroke takes the color CoroutineUtils.getColor
     * gives for R.attr.colorSurface; otherwise its stroke color is 0, fully transparent.
     */
    public boolean useMaterialThemeColors = false;
    /**
     * While false, updatePadding rebuilds the background so that new insets reach the
     * InsetDrawable.
     */
    public boolean isInitialized = false;
    public boolean isCheckedState = false;
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;
    public boolean hasDefaultShape;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearance = shapeAppearanceModel;
    }

    /**
     * RippleDrawable keeps its content as layer 0 and the mask as a further layer. With the
     * background updateBackground builds, there are two layers, so layer 1, the mask, is returned;
     * layer 2 is used when a third exists. Returns null before any background or with a single
     * layer.
     */
    public final Shapeable getInnerShapeDrawable() {
        LayerDrawable layerDrawable = this.rippleDrawable;
        return layerDrawable == null || layerDrawable.getNumberOfLayers() <= 1
                ? null
                : this.rippleDrawable.getNumberOfLayers() > 2
                ? (Shapeable) this.rippleDrawable.getDrawable(2)
                : (Shapeable) this.rippleDrawable.getDrawable(1);
    }

    /**
     * Reaches the shapes through layer 0, the InsetDrawable. false gives inner index 1, the filled
     * shape, and true gives index 0, the transparent-filled shape. The casts assume the structure
     * updateBackground builds.
     */
    public final MaterialShapeDrawable getShapeDrawable(boolean isStroke) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        } else {
            // Layer 0 of the ripple is an inset wrapping the two shape layers
            LayerDrawable c =
                    (LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable();
            return (MaterialShapeDrawable) c.getDrawable(!isStroke ? 1 : 0);
        }
    }

    /**
     * Stores the model for the next rebuild and pushes it to each existing shape: fill,
     * transparent-filled and mask. Each one is skipped while it is still null.
     */
    public final void updateShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        if (this.getShapeDrawable(false) != null) {
            this.getShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (this.getShapeDrawable(true) != null) {
            this.getShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (this.getInnerShapeDrawable() != null) {
            this.getInnerShapeDrawable().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * Changes the top and bottom insets while keeping the content spacing, by adding the
     * difference between the new and old inset to the current padding. Example: padding top 20,
     * old insetTop 6, new top 10 gives 20 + 10 - 6 = 24.
     */
    public final void updatePadding(int top, int bottom) {
        WeakHashMap<View, ViewPropertyAnimatorCompat> viewPropertyAnimatorMap = ViewCompat.viewPropertyAnimatorMap;
        View button = this.button;

        int startPadding = ViewCompat.RelativePaddingImpl.getPaddingStart(button);
        int paddingTop = button.getPaddingTop();
        int endPadding = ViewCompat.RelativePaddingImpl.getPaddingEnd(button);
        int paddingBottom = button.getPaddingBottom();

        int newPaddingTop = this.insetTop;
        int newPaddingBottom = this.insetBottom;

        // The new insets are stored before updateBackground runs, because it reads them to size
        // the InsetDrawable.
        this.insetBottom = bottom;
        this.insetTop = top;

        if (!this.isInitialized) {
            this.updateBackground();
        }

        ViewCompat.RelativePaddingImpl.setPaddingRelative(button, startPadding, paddingTop + top - newPaddingTop, endPadding, paddingBottom + bottom - newPaddingBottom);
    }

    /**
     * Builds a new background from the current fields and installs it with setInternalBackground,
     * replacing the previous ripple and mask. Later field changes reach the button only through
     * this method or the update methods.
     */
    public final void updateBackground() {
        MaterialShapeDrawable materialShapeDrawable =
                new MaterialShapeDrawable(this.shapeAppearance);
        materialShapeDrawable.initializeElevationOverlay(this.button.getContext());
        DrawableCompat.setTintList(materialShapeDrawable, this.backgroundTint);
        PorterDuff.Mode backgroundTintMode = this.backgroundTintMode;
        if (backgroundTintMode != null) {
            DrawableCompat.setTintMode(materialShapeDrawable, backgroundTintMode);
        }

        float strokeWidth = this.strokeWidth;
        ColorStateList strokeColor = this.strokeColor;
        materialShapeDrawable.drawableState.strokeWidth = strokeWidth;
        materialShapeDrawable.invalidateSelf();
        MaterialShapeDrawable.MaterialShapeDrawableState materialShapeDrawableState = materialShapeDrawable.drawableState;
        // The list is compared by reference. Only a different object is stored, and onStateChange
        // then resolves it against the drawable's current state.
        if (materialShapeDrawableState.strokeTintList != strokeColor) {
            materialShapeDrawableState.strokeTintList = strokeColor;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }

        MaterialShapeDrawable materialShapeDrawable2 =
                new MaterialShapeDrawable(this.shapeAppearance);
        // A tint of 0 makes this shape's fill fully transparent, so only its stroke can show.
        materialShapeDrawable2.setTint(0);
        float strokeWidthx = this.strokeWidth;

        int elevation;
        if (!this.useMaterialThemeColors) {
            elevation = 0;
        } else {
            elevation = CoroutineUtils.getColor(this.button, R.attr.colorSurface);
        }

        materialShapeDrawable2.drawableState.strokeWidth = strokeWidthx;
        materialShapeDrawable2.invalidateSelf();
        ColorStateList colorStateList2x = ColorStateList.valueOf(elevation);
        MaterialShapeDrawable.MaterialShapeDrawableState materialShapeDrawableStatex = materialShapeDrawable2.drawableState;
        if (materialShapeDrawableStatex.strokeTintList != colorStateList2x) {
            materialShapeDrawableStatex.strokeTintList = colorStateList2x;
            materialShapeDrawable2.onStateChange(materialShapeDrawable2.getState());
        }

        this.maskDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        // -1 sets every ARGB bit, opaque white, so the whole mask shape is opaque.
        DrawableCompat.setTint(this.maskDrawable, -1);

        ColorStateList colorStateList2 = this.rippleColor;
        if (colorStateList2 == null) {
            colorStateList2 = ColorStateList.valueOf(0);
        }

        // This order gives the transparent-filled shape index 0 and the filled shape index 1, the
        // indices getShapeDrawable reads.
        Drawable[] drawables = {materialShapeDrawable2, materialShapeDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(drawables);
        InsetDrawable drawable =
                new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        this.rippleDrawable = new RippleDrawable(colorStateList2, drawable, this.maskDrawable);
        this.button.setInternalBackground(this.rippleDrawable);
        // rippleDrawable must be assigned first, because getShapeDrawable reads that field to find
        // the filled shape.
        MaterialShapeDrawable materialShapeDrawable3 = this.getShapeDrawable(false);
        if (materialShapeDrawable3 != null) {
            materialShapeDrawable3.setElevation(this.elevation);
        }
    }

    /**
     * Re-applies stroke width and colors to the existing shapes without rebuilding them. It does
     * nothing before updateBackground, and it touches the transparent-filled shape only when the
     * filled one exists.
     */
    public final void updateTint() {
        MaterialShapeDrawable materialShapeDrawable = this.getShapeDrawable(false);
        MaterialShapeDrawable materialShapeDrawable2 = this.getShapeDrawable(true);
        if (materialShapeDrawable != null) {
            float strokeWidth = this.strokeWidth;
            ColorStateList strokeColor = this.strokeColor;
            materialShapeDrawable.drawableState.strokeWidth = strokeWidth;
            materialShapeDrawable.invalidateSelf();
            MaterialShapeDrawable.MaterialShapeDrawableState materialShapeDrawableState = materialShapeDrawable.drawableState;
            if (materialShapeDrawableState.strokeTintList != strokeColor) {
                materialShapeDrawableState.strokeTintList = strokeColor;
                materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
            }

            if (materialShapeDrawable2 != null) {
                float strokeWidthx = this.strokeWidth;
                int elevation;
                if (!this.useMaterialThemeColors) {
                    elevation = 0;
                } else {
                    elevation = CoroutineUtils.getColor(this.button, R.attr.colorSurface);
                }

                materialShapeDrawable2.drawableState.strokeWidth = strokeWidthx;
                materialShapeDrawable2.invalidateSelf();
                ColorStateList colorStateList2x = ColorStateList.valueOf(elevation);
                MaterialShapeDrawable.MaterialShapeDrawableState materialShapeDrawableStatex = materialShapeDrawable2.drawableState;
                if (materialShapeDrawableStatex.strokeTintList != colorStateList2x) {
                    materialShapeDrawableStatex.strokeTintList = colorStateList2x;
                    materialShapeDrawable2.onStateChange(materialShapeDrawable2.getState());
                }
            }
        }
    }
}
