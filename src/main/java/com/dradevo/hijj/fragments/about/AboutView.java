/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package com.dradevo.hijj.fragments.about;

public interface AboutView {

}
