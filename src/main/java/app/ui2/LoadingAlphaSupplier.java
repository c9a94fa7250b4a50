/*
 * Returns 0.0f when the observed UiState equals the shared UiState.Loading instance and 1.0f for
 * any other value, reading the State on each call so the result follows its current value.
 */
package app.ui2;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.state.UiState;

public final class LoadingAlphaSupplier extends Lambda implements Function0 {

    public final State<UiState> uiState;

    @Override
    public final Object invoke() {
        return Intrinsics.areEqual(this.uiState.getValue(), UiState.Loading.instance) ? 0.0f : 1.0f;
    }

    public LoadingAlphaSupplier(final State<? extends UiState> uiState) {
        super(0);
        this.uiState = (State<UiState>) uiState;
    }
}
