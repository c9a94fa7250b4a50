/*
 * Compose preview function that draws the preview content inside AppTheme, with the theme's first
 * flag false. When nothing changed and the composer allows skipping, it skips to the group end
 * instead.
 */
package app.di;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PreviewScreens {
   public static final void ContentPreview(Composer composer, int $changed) {
      Composer restartComposer = composer.startRestartGroup(-1816416256);
      // A nonzero $changed always composes; with zero, the body is skipped only if the composer
      // reports it may skip.
      if ($changed != 0 || !restartComposer.getSkipping()) {
         PreviewLambdas instance = PreviewLambdas.INSTANCE;
         app.theme.Theme.AppTheme(false, (Function2) PreviewLambdas.content, restartComposer, 48, 1);
      } else {
         restartComposer.skipToGroupEnd();
      }

      // Recomposes this preview with the same change flags.
      final class ContentPreviewContent extends Lambda implements Function2 {
         ContentPreviewContent() {
            super(2);
         }

         @Override
         public final Object invoke(Object o, Object o1) {
            PreviewScreens.ContentPreview((Composer) o, $changed | 1);
            return Unit.INSTANCE;
         }
      }

      // The scope is null when nothing read here can trigger a rerun. The rerun passes $changed |
      // 1, which is never zero, so it always takes the composing branch.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ContentPreviewContent());
      }

   }
}
