/*
 * Package-private enum of three states: GRANTED, DENIED and NOT_FOUND.
 */
package com.velnerix.ziqiu.utils.runtimepermissions;

enum Permissions {
    GRANTED, DENIED, NOT_FOUND
}
