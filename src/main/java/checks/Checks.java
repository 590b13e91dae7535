package checks;

import android.view.View;

import click.SingleClickKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The checks that compiled Kotlin code performs, handed on to Kotlin's own {@link Intrinsics},
 * and the single-click listener for Java callers.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void setClickAction(View view, Function1<? super View, Unit> action) {
        SingleClickKt.setOnSingleClickListener(view, action);
    }
}
