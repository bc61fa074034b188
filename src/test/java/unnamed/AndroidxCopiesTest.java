/*
 * Each test exercises one class on its own, with no shared fixtures. The four classes are a
 * view-model registry keyed by UUID that is cleared along with its owner store, layout params
 * whose gravity depends on the constructor used, a token compared by the window its view belongs
 * to, and a Retrofit callback that splits outcomes into success, error and exception.
 * Package-visible fields such as viewModelStores and layoutParamsGravity are read directly in the
 * assertions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Response;

/** The copies of AndroidX and Retrofit parts: NavControllerViewModel, ToolbarDelegate, WindowToken, ApiCallback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AndroidxCopiesTest {

    @Test
    public void navControllerViewModelKeepsOneStorePerIdUntilRemovedOrCleared() {
        ViewModelStore owner = new ViewModelStore();
        NavControllerViewModel nav = NavControllerViewModel.get(owner);
        // get on the same owner store returns the cached view model, one per ViewModelStore.
        assertSame(nav, NavControllerViewModel.get(owner));

        UUID a = UUID.randomUUID();
        UUID b = UUID.randomUUID();
        ViewModelStore storeA = nav.getStore(a);
        assertSame(storeA, nav.getStore(a));
        // Each UUID gets its own store, created on first request and then reused.
        assertNotSame(storeA, nav.getStore(b));

        // A view model in each store shows when its store is cleared.
        NavControllerViewModel inA = NavControllerViewModel.get(storeA);
        // Putting an entry into each nested registry makes the clearing of its store visible
        // through that registry's viewModelStores.
        inA.getStore(UUID.randomUUID());
        NavControllerViewModel inB = NavControllerViewModel.get(nav.getStore(b));
        inB.getStore(UUID.randomUUID());

        // Removing a UUID clears its store, and that clears the view model held inside. Removing
        // an unknown UUID raises no error.
        nav.remove(a);
        nav.remove(UUID.randomUUID());
        assertTrue(inA.viewModelStores.isEmpty());
        assertFalse(inB.viewModelStores.isEmpty());
        // After removal, the same UUID gets a new store.
        assertNotSame(storeA, nav.getStore(a));

        // Clearing the owner store clears nav, which clears every store it still holds, including
        // b's store with inB in it.
        owner.clear();
        assertTrue(inB.viewModelStores.isEmpty());
        assertTrue(nav.viewModelStores.isEmpty());
    }

    @Test
    public void toolbarLayoutParamsTakeGravityFromAttributesSizeOrSource() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layout_width, "10dp")
                .addAttribute(android.R.attr.layout_height, "10dp")
                .addAttribute(android.R.attr.layout_gravity, "end")
                .build();
        ToolbarDelegate.ToolbarLayoutParams fromXml =
                new ToolbarDelegate.ToolbarLayoutParams(RuntimeEnvironment.getApplication(), attrs);
        // The gravity comes from the layout_gravity value "end" in the attribute set.
        assertEquals(Gravity.END, fromXml.layoutParamsGravity);
        // Building from another ToolbarLayoutParams keeps that object's gravity.
        assertEquals(Gravity.END, new ToolbarDelegate.ToolbarLayoutParams(fromXml).layoutParamsGravity);
        // The width and height constructor gives CENTER_VERTICAL | START by default.
        assertEquals(Gravity.CENTER_VERTICAL | Gravity.START,
                new ToolbarDelegate.ToolbarLayoutParams(10, 10).layoutParamsGravity);
        // A plain ViewGroup.LayoutParams has no gravity, so the value becomes 0.
        assertEquals(0, new ToolbarDelegate.ToolbarLayoutParams(new ViewGroup.LayoutParams(10, 10))
                .layoutParamsGravity);
    }

    @Test
    public void windowTokensAreEqualExactlyForViewsOfOneWindow() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        // child is nested inside content, so the token of a descendant is compared with the token
        // of its parent.
        FrameLayout content = new FrameLayout(first);
        View child = new View(first);
        content.addView(child);
        first.setContentView(content);

        WindowToken token = new WindowToken(child);
        assertEquals(new WindowToken(content), token);
        assertEquals(new WindowToken(content).hashCode(), token.hashCode());
        // second's decor view belongs to a different window, so its token must differ.
        assertNotEquals(new WindowToken(second.getWindow().getDecorView()), token);
    }

    @Test
    public void apiCallbackRoutesSuccessErrorAndException() {
        List<String> seen = new ArrayList<>();
        ApiCallback<String> callback = new ApiCallback<String>() {
            @Override
            public void onException(Exception e) {
                seen.add("exception " + e.getMessage());
            }

            @Override
            public void onError(Response<String> response) {
                seen.add("error " + response.code());
            }

            @Override
            public void onSuccess(String response) {
                seen.add("success " + response);
            }
        };
        callback.onResponse(null, Response.success("ok"));
        // A 404 reply goes to onError with the response, not to onSuccess.
        callback.onResponse(null, Response.error(404, ResponseBody.create(MediaType.parse("text/plain"), "none")));
        callback.onFailure(null, new IOException("offline"));
        // An Error that is not an Exception reaches none of the three methods, so the list ends
        // with only three entries.
        callback.onFailure(null, new AssertionError("not an exception"));
        assertEquals(Arrays.asList("success ok", "error 404", "exception offline"), seen);
    }
}
