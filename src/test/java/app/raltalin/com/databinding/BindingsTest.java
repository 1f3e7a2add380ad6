/*
 * Inflates each listed view binding class through its static inflate(LayoutInflater), using
 * reflection, and checks that every public final instance field is non-null afterwards. A null
 * field fails with the binding's simple name and the field name as its message.
 */
package app.raltalin.com.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;

import app.raltalin.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /** Every binding inflates its layout and finds each view it names. */
    @Test
    public void everyBindingInflatesAndBindsAllViews() throws Exception {
        // Wrapped in AppTheme so that attributes the layouts take from the theme resolve during
        // inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Class<?>[] bindings = {IncludeEducationBinding.class, IncludeQuickoptionBinding.class, ItemEduBinding.class,
                ItemEngBinding.class, ItemLoadMoreBinding.class, ItemTagzBinding.class, ItemviewDistricBinding.class,
                ItemviewExpiresoonBinding.class, ItemviewImagesliderBinding.class, ItemviewOrgBinding.class,
                ItemviewQualificationBinding.class, ItemviewRecentBinding.class, ItemviewTagzBinding.class,
                ItemviewTrendingBinding.class, ItemviewViewallBinding.class, NavHeaderBinding.class,
                RewardVideoBinding.class, SheetOpenPdfBinding.class, TabConmpanyOrgBinding.class,
                TabHighlightBinding.class, TabHomeBinding.class, UpdateSheetBinding.class, ViewAllBinding.class};
        for (Class<?> type : bindings) {
            // inflate is static, so the target is null; if inflation throws, the error arrives
            // wrapped in an InvocationTargetException.
            Object binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            for (Field field : type.getFields()) {
                // Only final instance fields are checked, since the binding's constructor must
                // assign those; static members are skipped.
                if (Modifier.isFinal(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
