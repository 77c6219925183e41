// Stand-in for the NGA ad SDK: a ready ad.
package cn.sirius.nga.properties;

public interface NGAdController {
}
