/*
 * Binds the activity_confirm_address layout, which declares no data variables. It maps the root,
 * an included title bar and five id-only views into fields. It forwards invalidation, pending
 * checks and the lifecycle owner to the title bar. executeBindings has no local expressions, so
 * each pass clears the dirty bits and runs the title bar's bindings. The static inflate and bind
 * methods create instances after checking the root tag.
 */
package com.belnovex.docupg.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnovex.docupg.R;

/**
 * Gives typed access to the address form views; this class writes no value into any of them.
 */
public class ActivityConfirmAddressBinding extends ViewDataBinding {
  /**
   * Slot 0, the root, includes title_bar_view, whose binding goes to index 1 of the 7-slot array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * The id-only views use slots 2 to 6; each number must stay unique and below the 7 passed to
   * mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"title_bar_view"},
        new int[] {1},
        new int[] {R.layout.title_bar_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.phoneNum, 3);
    sViewsWithIds.put(R.id.city, 4);
    sViewsWithIds.put(R.id.address, 5);
    sViewsWithIds.put(R.id.btn, 6);
  }
  // views
  @NonNull
  public final EditText address;
  @NonNull
  public final TextView btn;
  @NonNull
  public final TextView city;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final EditText name;
  @NonNull
  public final EditText phoneNum;
  @Nullable
  public final TitleBarViewBinding titleBarView;

  /**
   * 0x1 marks a title bar change and 0x2 a full invalidation; the value is -1 until the
   * constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityConfirmAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    // Fills 7 slots: the root at 0, the title bar binding at 1 and the five id views at 2 to 6.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.address = (EditText) bindings[5];
    this.btn = (TextView) bindings[6];
    this.city = (TextView) bindings[4];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Only the root's tag is cleared; the id views keep theirs.
    this.mboundView0.setTag(null);
    this.name = (EditText) bindings[2];
    this.phoneNum = (EditText) bindings[3];
    this.titleBarView = (TitleBarViewBinding) bindings[1];
    setContainedBinding(this.titleBarView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2, replacing any pending 0x1; the title bar is invalidated directly instead.
        mDirtyFlags = 0x2L;
    }
    titleBarView.invalidateAll();
    requestRebind();
  }

  /**
   * Returns true while a local bit is set or while the title bar has its own pending bindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleBarView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBarView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the title bar; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
    // Only field id 0 sets 0x1; other ids return false and request no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the bits under the lock makes hasPendingBindings report false for this layout after
    // the pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Rebinding the included title bar is all the work a pass does.
    executeBindingsOn(titleBarView);
  }
  /* flag mapping
      flag 0 (0x1L): titleBarView
      flag 1 (0x2L): null
    flag mapping end*/

  @NonNull
  public static ActivityConfirmAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
  @NonNull
  public static ActivityConfirmAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      return (ActivityConfirmAddressBinding)DataBindingUtil.inflate(inflater, R.layout.activity_confirm_address, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityConfirmAddressBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityConfirmAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflates without a parent, so the XML root's layout params are not applied, then binds the
      // view through the tag check.
      return bind(inflater.inflate(R.layout.activity_confirm_address, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityConfirmAddressBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityConfirmAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects a view whose tag is not this layout's marker before the constructor casts its
    // children.
    if (!"layout/activity_confirm_address_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityConfirmAddressBinding(bindingComponent, view);
  }
}
