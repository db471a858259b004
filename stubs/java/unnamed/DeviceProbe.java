// Stand-in for the device-kind probe object that ResultDispatcher kind 3 loads.
package unnamed;

public final class DeviceProbe {
    public static final DeviceProbe INSTANCE = new DeviceProbe();

    private DeviceProbe() {}
}
