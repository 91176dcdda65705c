// Plain stand-in for the host platform's bill data.
package kd.bos.dataentity.entity;

public class DynamicObject {
}
