// Stand-in for the NGA ad SDK: hands out the SDK.
package cn.sirius.nga;

public class NGASDKFactory {
	public static NGASDK getNGASDK() {
		return new NGASDK();
	}
}
