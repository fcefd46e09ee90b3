/*
 * Declares one ViewDataBinding subclass per layout, and each passes its optional
 * DataBindingComponent and its root view straight to the ViewDataBinding constructor. None of them
 * adds fields, methods or overrides. The classes share no state and need no call order beyond
 * construction, so whatever a binding does comes from ViewDataBinding itself. Kotlin makes each
 * class final, so none can be extended.
 */
package bindings

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

// The bindings of the app's data-binding layouts; each layout binds no variables.
class ActivityBaldBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
/**
 * The component parameter is nullable in every class here, so a caller may build a binding without
 * a DataBindingComponent.
 */
class ActivityFakeCallIncomingBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class ActivityFakeContactDetailBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class ActivityHairClipperBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class ActivityMainBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class ActivityMoodBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class ActivityRemoveAdsBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class ActivityVeinBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
/**
 * The four ad-layout bindings below differ only by name, and none keeps its own reference to the
 * root it receives.
 */
class AdLayoutBannerBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class AdLayoutRvBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class AdLayoutRvSizedBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class AdLayoutRvStaggerBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class DialogOverlayPermissionBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
/**
 * The item bindings follow the same pattern, so a change to one constructor signature has to be
 * repeated in each of them.
 */
class ItemBaldBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class ItemFakeContactBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class ItemMainCardBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class ItemSliderViewBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class ItemSoundBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class ItemSoundCardBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class ItemSoundCardSmallBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class LayoutCustomNavViewBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
class LayoutNavItemBindingImpl(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root)
