package compat;

/** androidx.appcompat.app.AppCompatActivity under an R8 name. */
public abstract class CompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
