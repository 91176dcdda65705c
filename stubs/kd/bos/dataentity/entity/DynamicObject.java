// Stand-in for the host platform's bill data package, which is not rebuilt here; this module only passes it on.
package kd.bos.dataentity.entity;

public class DynamicObject {
}
