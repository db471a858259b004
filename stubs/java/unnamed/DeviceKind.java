// Stand-in for the device kinds: TV is what ResultDispatcher kind 3 gives on a leanback device.
package unnamed;

public enum DeviceKind {
    TV
}
