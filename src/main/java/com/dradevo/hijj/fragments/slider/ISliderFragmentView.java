/*
 * Empty view contract for the slider fragment; it declares no methods.
 */
package com.dradevo.hijj.fragments.slider;

public interface ISliderFragmentView {

}
