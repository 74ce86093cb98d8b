/*
 * Adapter peer for the managed generic ListAdapter`1. Every BaseAdapter query (count, item, item
 * id and row view) is answered by a native call, so the list's data and row views come wholly from
 * managed code. A list view asks getCount first, then requests positions 0 through count minus
 * one.
 */
package park.droid;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/** Java peer of the managed generic list adapter; callbacks are forwarded to native code. */
public class ListAdapter_1 extends BaseAdapter implements IGCUserPeer {
    static final String __md_methods;
    ArrayList refList;

    // Registers the managed type and the methods it overrides with the Mono runtime.
    static {
        __md_methods = "n_getCount:()I:GetGetCountHandler\nn_getItemId:(I)J:GetGetItemId_IHandler\nn_getView:(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;:GetGetView_ILandroid_view_View_Landroid_view_ViewGroup_Handler\nn_getItem:(I)Ljava/lang/Object;:GetGetItem_IHandler\n";
        mono.android.Runtime.register("Park.Droid.ListAdapter`1, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                ListAdapter_1.class, __md_methods);
    }

    public ListAdapter_1() throws Throwable {
        // Subclasses activate their own managed type.
        if (getClass() == ListAdapter_1.class) {
            TypeManager.Activate("Park.Droid.ListAdapter`1, Park.Droid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public int getCount() {
        return n_getCount();
    }

    @Override
    public long getItemId(int position) {
        // The long comes straight from the native. BaseAdapter reports no stable ids by default,
        // so these ids are not relied on to persist across data changes.
        return n_getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is either a recycled row or null, and it is passed through unchanged.
        // Returning it refilled lets the list skip inflating a new view.
        return n_getView(position, convertView, parent);
    }

    @Override
    public Object getItem(int position) {
        // The item crosses as a plain Object, so callers cast it themselves.
        return n_getItem(position);
    }

    @Override
    public void monodroidAddReference(Object obj) {
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }

    private native int n_getCount();

    private native Object n_getItem(int position);

    private native long n_getItemId(int position);

    private native View n_getView(int position, View convertView, ViewGroup parent);
}
