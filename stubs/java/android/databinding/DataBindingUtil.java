// Stand-in for android.databinding.DataBindingUtil (Android data binding runtime library).
// There is no generated mapper: the binding class of a layout is found from the root view's
// "layout/<name>_0" tag as com.evdevex.baoshihui.databinding.<CamelName>Binding, and its static
// bind(View, DataBindingComponent) is called.
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DataBindingUtil {
    private static final String BINDING_PACKAGE = "com.evdevex.baoshihui.databinding.";

    /**
     * Nothing here sets this field, so the default component stays null; the library also offers
     * setDefaultComponent.
     */
    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(sDefaultComponent, contentView, 0, layoutId);
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component, ViewGroup parent,
                                                                  int startChildren, int layoutId) {
        // A layout root carries the tag, so the one view added last is the layout's root.
        View child = parent.getChildAt(parent.getChildCount() - 1);
        // startChildren goes unused, so only the last child is bound, even when a merge layout
        // adds several views. The library binds every view that was added.
        return bind(component, child, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        String className = BINDING_PACKAGE + bindingClassName(layoutName(root, layoutId));
        try {
            Class<?> bindingClass = Class.forName(className, true, root.getContext().getClassLoader());
            Method bind = bindingClass.getMethod("bind", View.class, DataBindingComponent.class);
            return (T) bind.invoke(null, root, bindingComponent);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException("no binding class " + className + " for layout tag " + root.getTag(), e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }

    /** "layout/activity_main_0" gives "activity_main"; an untagged root falls back to the resource name. */
    private static String layoutName(View root, int layoutId) {
        Object tag = root.getTag();
        if (tag instanceof String) {
            String s = (String) tag;
            int slash = s.indexOf('/');
            int underscore = s.lastIndexOf('_');
            if (s.startsWith("layout") && slash > 0 && underscore > slash) {
                return s.substring(slash + 1, underscore);
            }
        }
        return root.getResources().getResourceEntryName(layoutId);
    }

    /** "item_my_booking_order" gives "ItemMyBookingOrderBinding". */
    private static String bindingClassName(String layoutName) {
        StringBuilder sb = new StringBuilder();
        for (String part : layoutName.split("_")) {
            if (part.isEmpty()) {
                continue;
            }
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.append("Binding").toString();
    }
}
