/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package com.dradevo.hijj.fragments.instructions;

public interface IinstructionsView {
}
