/*
 * Declares an empty view type with no methods and no parent interface.
 */
package com.velnerix.ziqiu.views.facelevel.match;

public interface IMatchView  {
}
