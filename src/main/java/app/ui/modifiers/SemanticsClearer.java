/*
 * Shared semantics block that marks its receiver invisible to the user by setting the
 * InvisibleToUser key to Unit. It captures nothing, so the single INSTANCE can be reused wherever
 * the block is needed.
 */
package app.ui.modifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Semantics block that sets a unit-valued semantics property on its receiver.
 */
public final class SemanticsClearer extends Lambda implements Function1 {
    public static final SemanticsClearer INSTANCE = new SemanticsClearer();

    @Override
    public final Object invoke(Object o) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
        SemanticsPropertyKey key = SemanticsProperties.InvisibleToUser;
        Unit unit = Unit.INSTANCE;
        receiver.set(key, unit);
        return unit;
    }

    public SemanticsClearer() {
        super(1);
    }
}
