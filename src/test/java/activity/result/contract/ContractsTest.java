/*
 * Checks the permission-request and start-activity contracts under Robolectric. createIntent
 * should pack the names into an intent, and getSynchronousResult should answer without a launch
 * only when every name is already held. parseResult should pair names with grant codes, and
 * StartActivityContract should hand its intent straight through. Each test shares one application
 * context and one RequestMultiplePermissions instance, so a permission granted on the shadow
 * application changes what later calls in the same test return.
 */
package activity.result.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContractsTest {

    private static final String CAMERA = "android.permission.CAMERA";
    private static final String LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    private final Application context = RuntimeEnvironment.getApplication();
    private final RequestMultiplePermissions permissions = new RequestMultiplePermissions();

    @Test
    public void permissionRequestCarriesTheNames() {
        Intent intent = permissions.createIntent(context, new String[] {CAMERA, LOCATION});
        assertEquals("androidx.activity.result.contract.action.REQUEST_PERMISSIONS", intent.getAction());
        assertEquals(Arrays.asList(CAMERA, LOCATION),
                Arrays.asList(intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")));
    }

    @Test
    public void synchronousResultOnlyWhenAllAreGranted() {
        // Asking for no permissions still gives a non-null synchronous result, an empty map, so
        // nothing has to be launched.
        assertTrue(((Map) permissions.getSynchronousResult(context, new String[0]).getValue()).isEmpty());
        shadowOf(context).grantPermissions(CAMERA);
        // Only CAMERA is held at this point, so one name is missing and the result is null, which
        // tells the caller to launch the request.
        assertNull(permissions.getSynchronousResult(context, new String[] {CAMERA, LOCATION}));
        shadowOf(context).grantPermissions(LOCATION);
        Map granted = (Map) permissions.getSynchronousResult(context, new String[] {LOCATION, CAMERA}).getValue();
        // Map keys follow the order of the requested array, LOCATION then CAMERA, not the order in
        // which the grants were made.
        assertEquals(new ArrayList<>(Arrays.asList(LOCATION, CAMERA)), new ArrayList<>(granted.keySet()));
        assertEquals(Arrays.asList(true, true), new ArrayList<>(granted.values()));
    }

    @Test
    public void parseResultPairsNamesWithGrants() {
        // Grant codes 0 and -1 are Android's granted and denied values, so CAMERA should map to
        // true and LOCATION to false.
        Intent data = new Intent().putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[] {CAMERA, LOCATION})
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[] {0, -1});
        Map result = permissions.parseResult(Activity.RESULT_OK, data);
        assertEquals(Arrays.asList(CAMERA, LOCATION), new ArrayList<>(result.keySet()));
        assertEquals(Arrays.asList(true, false), new ArrayList<>(result.values()));

        // A cancelled result, null data and an intent without the names extra all give an empty
        // map rather than null or an exception.
        assertTrue(permissions.parseResult(Activity.RESULT_CANCELED, data).isEmpty());
        assertTrue(permissions.parseResult(Activity.RESULT_OK, null).isEmpty());
        Intent noNames = new Intent().putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[] {0});
        assertTrue(permissions.parseResult(Activity.RESULT_OK, noNames).isEmpty());
    }

    @Test
    public void startActivityPassesTheIntentAndWrapsTheResult() {
        StartActivityContract contract = new StartActivityContract();
        Intent intent = new Intent("x");
        // assertSame requires the very same Intent object back, not an equal copy.
        assertSame(intent, contract.createIntent(context, intent));
        ActivityResult result = contract.parseResult(Activity.RESULT_CANCELED, intent);
        assertEquals(Activity.RESULT_CANCELED, result.getResultCode());
        assertSame(intent, result.getData());
    }
}
