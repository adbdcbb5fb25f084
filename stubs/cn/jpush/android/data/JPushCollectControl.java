/*
 * Stand-in for the unserved JPush push SDK (cn.jpush.android.data): which device data the push
 * SDK may collect. Nothing is collected here.
 */
package cn.jpush.android.data;

public class JPushCollectControl {

    private JPushCollectControl() {
    }

    public static class Builder {
        public Builder imei(boolean collect) {
            return this;
        }

        public Builder imsi(boolean collect) {
            return this;
        }

        public Builder mac(boolean collect) {
            return this;
        }

        public Builder ssid(boolean collect) {
            return this;
        }

        public Builder bssid(boolean collect) {
            return this;
        }

        public Builder cell(boolean collect) {
            return this;
        }

        public Builder wifi(boolean collect) {
            return this;
        }

        public JPushCollectControl build() {
            return new JPushCollectControl();
        }
    }
}
