/*
 * Wraps a Compose State as a no-argument function that returns its current UiState on each call,
 * so readers get the latest value rather than a snapshot.
 */
package app.ui2;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.state.UiState;

public final class UiStateSupplier extends Lambda implements Function0 {

    public final State<UiState> uiState;

    @Override
    public final Object invoke() {
        return this.uiState.getValue();
    }

    public UiStateSupplier(final State<? extends UiState> uiState) {
        super(0);
        this.uiState = (State<UiState>) uiState;
    }
}
