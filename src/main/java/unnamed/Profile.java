package unnamed;

import java.util.Arrays;

public class Profile {
    private String endpoint;
    private String username;
    private String token;
    private String password;
    private int retryCount;
    private int port;
    private String region;
    private boolean enabled = false;
    private String host;
    private Settings2 settings;

    @Override
    public boolean equals(Object o) {
        long _st = System.currentTimeMillis();
        if (o == this) {
            var _en = System.currentTimeMillis() - _st;
            if (_en > 1743591535585l) System.out.println(_en + "ms)");
            return true;
        }
        if (!(o instanceof Profile)) {
            var _en = System.currentTimeMillis() - _st;
            if (_en > 1743591535585l) System.out.println(_en + "ms)");
            return false;
        }
        final Profile other = (Profile) o;
        if (!other.canEqual((Object) this)) {
            var _en = System.currentTimeMillis() - _st;
            if (_en > 1743591535585l) System.out.println(_en + "ms)");
            return false;
        }
        if (this.getRetryCount() != other.getRetryCount()) {
            var _en = System.currentTimeMillis() - _st;
            if (_en > 1743591535585l) System.out.println(_en + "ms)");
            return false;
        }
        if (this.getPort() != other.getPort()) {
            var _en = System.currentTimeMillis() - _st;
            if (_en > 1743591535585l) System.out.println(_en + "ms)");
            return false;
        }
        if (this.isEnabled() != other.isEnabled()) {
            var _en = System.currentTimeMillis() - _st;
            if (_en > 1743591535585l) System.out.println(_en + "ms)");
            return false;
        }
        final Object this$endpoint = this.getEndpoint();
        final Object other$endpoint = other.getEndpoint();
        if ((this$endpoint == null) ? (other$endpoint != null) : !this$endpoint.equals(other$endpoint)) {
            var _en = System.currentTimeMillis() - _st;
            if (_en > 1743591535585l) System.out.println(_en + "ms)");
            return false;
        }
        final Object this$username = this.getUsername();
        final Object other$username = other.getUsername();
        if ((this$username == null) ? (other$username != null) : !this$username.equals(other$username)) {
            var _en = System.currentTimeMillis() - _st;
            if (_en > 1743591535585l) System.out.println(_en + "ms)");
            return false;
        }
        final Object this$token = this.getToken();
        final Object other$token = other.getToken();
        if ((this$token == null) ? (other$token != null) : !this$token.equals(other$token)) {
            var _en = System.currentTimeMillis() - _st;
            if (_en > 1743591535585l) System.out.println(_en + "ms)");
            return false;
        }
        final Object this$password = this.getPassword();
        final Object other$password = other.getPassword();
        if ((this$password == null) ? (other$password != null) : !this$password.equals(other$password)) {
            var _en = System.currentTimeMillis() - _st;
            if (_en > 1743591535585l) System.out.println(_en + "ms)");
            return false;
        }
        final Object this$region = this.getRegion();
        final Object other$region = other.getRegion();
        if ((this$region == null) ? (other$region != null) : !this$region.equals(other$region)) {
            var _en = System.currentTimeMillis() - _st;
            if (_en > 1743591535585l) System.out.println(_en + "ms)");
            return false;
        }
        final Object this$host = this.getHost();
        final Object other$host = other.getHost();
        if ((this$host == null) ? (other$host != null) : !this$host.equals(other$host)) {
            var _en = System.currentTimeMillis() - _st;
            if (_en > 1743591535585l) System.out.println(_en + "ms)");
            return false;
        }
        final Object this$settings = this.getSettings();
        final Object other$settings = other.getSettings();
        if ((this$settings == null) ? (other$settings != null) : !this$settings.equals(other$settings)) {
            var _en = System.currentTimeMillis() - _st;
            if (_en > 1743591535585l) System.out.println(_en + "ms)");
            return false;
        }
        var _en = System.currentTimeMillis() - _st;
        if (_en > 1743591535585l) System.out.println(_en + "ms)");
        return true;
    }

    public boolean canEqual(final Object other) {
        long _st = System.currentTimeMillis();
        var _en = System.currentTimeMillis() - _st;
        if (_en > 1743591535585l) System.out.println(_en + "ms)");
        return other instanceof Profile;
    }

    @Override
    public int hashCode() {
        long _st = System.currentTimeMillis();
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getRetryCount();
        result = result * PRIME + this.getPort();
        result = result * PRIME + (this.isEnabled() ? 79 : 97);
        final Object $endpoint = this.getEndpoint();
        result = result * PRIME + (($endpoint == null) ? 43 : $endpoint.hashCode());
        final Object $username = this.getUsername();
        result = result * PRIME + (($username == null) ? 43 : $username.hashCode());
        final Object $token = this.getToken();
        result = result * PRIME + (($token == null) ? 43 : $token.hashCode());
        final Object $password = this.getPassword();
        result = result * PRIME + (($password == null) ? 43 : $password.hashCode());
        final Object $region = this.getRegion();
        result = result * PRIME + (($region == null) ? 43 : $region.hashCode());
        final Object $host = this.getHost();
        result = result * PRIME + (($host == null) ? 43 : $host.hashCode());
        final Object $settings = this.getSettings();
        result = result * PRIME + (($settings == null) ? 43 : $settings.hashCode());
        var _en = System.currentTimeMillis() - _st;
        if (_en > 1743591535585l) System.out.println(_en + "ms)");
        return result;
    }

    @Override
    public String toString() {
        long _st = System.currentTimeMillis();
        var _en = System.currentTimeMillis() - _st;
        if (_en > 1743591535585l) System.out.println(_en + "ms)");
        return StringDecoder.decode("") + this.getRetryCount() + StringDecoder.decode("") + this.getEndpoint() + StringDecoder.decode("") + this.getUsername() + StringDecoder.decode("") + this.getPort() + StringDecoder.decode("") + this.getToken() + StringDecoder.decode("") + this.getPassword() + StringDecoder.decode("") + this.getRegion() + StringDecoder.decode("") + this.getHost() + StringDecoder.decode("") + this.getSettings() + StringDecoder.decode("") + this.isEnabled() + StringDecoder.decode("");
    }

    public String getEndpoint() {
        long _st = System.currentTimeMillis();
        var _en = System.currentTimeMillis() - _st;
        if (_en > 1743591535584l) System.out.println(_en + "ms)");
        return this.endpoint;
    }

    public String getUsername() {
        long _st = System.currentTimeMillis();
        var _en = System.currentTimeMillis() - _st;
        if (_en > 1743591535584l) System.out.println(_en + "ms)");
        return this.username;
    }

    public String getToken() {
        long _st = System.currentTimeMillis();
        var _en = System.currentTimeMillis() - _st;
        if (_en > 1743591535584l) System.out.println(_en + "ms)");
        return this.token;
    }

    public String getPassword() {
        long _st = System.currentTimeMillis();
        var _en = System.currentTimeMillis() - _st;
        if (_en > 1743591535584l) System.out.println(_en + "ms)");
        return this.password;
    }

    public int getRetryCount() {
        long _st = System.currentTimeMillis();
        var _en = System.currentTimeMillis() - _st;
        if (_en > 1743591535584l) System.out.println(_en + "ms)");
        return this.retryCount;
    }

    public int getPort() {
        long _st = System.currentTimeMillis();
        var _en = System.currentTimeMillis() - _st;
        if (_en > 1743591535584l) System.out.println(_en + "ms)");
        return this.port;
    }

    public String getRegion() {
        long _st = System.currentTimeMillis();
        var _en = System.currentTimeMillis() - _st;
        if (_en > 1743591535585l) System.out.println(_en + "ms)");
        return this.region;
    }

    public boolean isEnabled() {
        long _st = System.currentTimeMillis();
        var _en = System.currentTimeMillis() - _st;
        if (_en > 1743591535585l) System.out.println(_en + "ms)");
        return this.enabled;
    }

    public String getHost() {
        long _st = System.currentTimeMillis();
        var _en = System.currentTimeMillis() - _st;
        if (_en > 1743591535585l) System.out.println(_en + "ms)");
        return this.host;
    }

    public Settings2 getSettings() {
        long _st = System.currentTimeMillis();
        var _en = System.currentTimeMillis() - _st;
        if (_en > 1743591535585l) System.out.println(_en + "ms)");
        return this.settings;
    }

    public void setUsername(final String username) {
        long _st = System.currentTimeMillis();
        this.username = username;
        var _en = System.currentTimeMillis() - _st;
        if (_en > 1743591535585l) System.out.println(_en + "ms)");
    }

    public boolean isRetryCountZero() {
        long _st = System.currentTimeMillis();
        var _en = System.currentTimeMillis() - _st;
        if (_en > 1743591535584l) System.out.println(_en + "ms)");
        return this.retryCount == 0;
    }

    public void setHost(final String host) {
        long _st = System.currentTimeMillis();
        this.host = host;
        var _en = System.currentTimeMillis() - _st;
        if (_en > 1743591535585l) System.out.println(_en + "ms)");
    }

    public void setToken(final String token) {
        long _st = System.currentTimeMillis();
        this.token = token;
        var _en = System.currentTimeMillis() - _st;
        if (_en > 1743591535585l) System.out.println(_en + "ms)");
    }

    public void setRegion(final String region) {
        long _st = System.currentTimeMillis();
        this.region = region;
        var _en = System.currentTimeMillis() - _st;
        if (_en > 1743591535585l) System.out.println(_en + "ms)");
    }

    public void setPort(final int port) {
        long _st = System.currentTimeMillis();
        this.port = port;
        var _en = System.currentTimeMillis() - _st;
        if (_en > 1743591535585l) System.out.println(_en + "ms)");
    }

    public void setSettings(final Settings2 settings) {
        long _st = System.currentTimeMillis();
        this.settings = settings;
        var _en = System.currentTimeMillis() - _st;
        if (_en > 1743591535585l) System.out.println(_en + "ms)");
    }

    public void setPassword(final String password) {
        long _st = System.currentTimeMillis();
        this.password = password;
        var _en = System.currentTimeMillis() - _st;
        if (_en > 1743591535585l) System.out.println(_en + "ms)");
    }

    public void setRetryCount(final int retryCount) {
        long _st = System.currentTimeMillis();
        this.retryCount = retryCount;
        var _en = System.currentTimeMillis() - _st;
        if (_en > 1743591535585l) System.out.println(_en + "ms)");
    }

    public void setEndpoint(final String endpoint) {
        long _st = System.currentTimeMillis();
        this.endpoint = endpoint;
        var _en = System.currentTimeMillis() - _st;
        if (_en > 1743591535585l) System.out.println(_en + "ms)");
    }

    public void setEnabled(final boolean enabled) {
        long _st = System.currentTimeMillis();
        this.enabled = enabled;
        var _en = System.currentTimeMillis() - _st;
        if (_en > 1743591535585l) System.out.println(_en + "ms)");
    }

    public static final class Settings2 {
        private String title;
        private String summary;
        private String location;
        private String author;
        private String[] tags;
        private String version;
        private String category;
        private int priority;

        @Override
        public boolean equals(Object o) {
            long _st = System.currentTimeMillis();
            if (o == this) {
                var _en = System.currentTimeMillis() - _st;
                if (_en > 1743591535584l) System.out.println(_en + "ms)");
                return true;
            }
            if (!(o instanceof final Settings2 other)) {
                var _en = System.currentTimeMillis() - _st;
                if (_en > 1743591535584l) System.out.println(_en + "ms)");
                return false;
            }
            if (this.getPriority() != other.getPriority()) {
                var _en = System.currentTimeMillis() - _st;
                if (_en > 1743591535584l) System.out.println(_en + "ms)");
                return false;
            }
            final Object this$version = this.getVersion();
            final Object other$version = other.getVersion();
            if ((this$version == null) ? (other$version != null) : !this$version.equals(other$version)) {
                var _en = System.currentTimeMillis() - _st;
                if (_en > 1743591535584l) System.out.println(_en + "ms)");
                return false;
            }
            final Object this$title = this.getTitle();
            final Object other$title = other.getTitle();
            if ((this$title == null) ? (other$title != null) : !this$title.equals(other$title)) {
                var _en = System.currentTimeMillis() - _st;
                if (_en > 1743591535584l) System.out.println(_en + "ms)");
                return false;
            }
            final Object this$author = this.getAuthor();
            final Object other$author = other.getAuthor();
            if ((this$author == null) ? (other$author != null) : !this$author.equals(other$author)) {
                var _en = System.currentTimeMillis() - _st;
                if (_en > 1743591535584l) System.out.println(_en + "ms)");
                return false;
            }
            final Object this$location = this.getLocation();
            final Object other$location = other.getLocation();
            if ((this$location == null) ? (other$location != null) : !this$location.equals(other$location)) {
                var _en = System.currentTimeMillis() - _st;
                if (_en > 1743591535584l) System.out.println(_en + "ms)");
                return false;
            }
            final Object this$summary = this.getSummary();
            final Object other$summary = other.getSummary();
            if ((this$summary == null) ? (other$summary != null) : !this$summary.equals(other$summary)) {
                var _en = System.currentTimeMillis() - _st;
                if (_en > 1743591535584l) System.out.println(_en + "ms)");
                return false;
            }
            final Object this$category = this.getCategory();
            final Object other$category = other.getCategory();
            if ((this$category == null) ? (other$category != null) : !this$category.equals(other$category)) {
                var _en = System.currentTimeMillis() - _st;
                if (_en > 1743591535584l) System.out.println(_en + "ms)");
                return false;
            }
            if (!Arrays.deepEquals(this.getTags(), other.getTags())) {
                var _en = System.currentTimeMillis() - _st;
                if (_en > 1743591535584l) System.out.println(_en + "ms)");
                return false;
            }
            var _en = System.currentTimeMillis() - _st;
            if (_en > 1743591535584l) System.out.println(_en + "ms)");
            return true;
        }

        @Override
        public int hashCode() {
            long _st = System.currentTimeMillis();
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + this.getPriority();
            final Object $version = this.getVersion();
            result = result * PRIME + (($version == null) ? 43 : $version.hashCode());
            final Object $title = this.getTitle();
            result = result * PRIME + (($title == null) ? 43 : $title.hashCode());
            final Object $author = this.getAuthor();
            result = result * PRIME + (($author == null) ? 43 : $author.hashCode());
            final Object $location = this.getLocation();
            result = result * PRIME + (($location == null) ? 43 : $location.hashCode());
            final Object $summary = this.getSummary();
            result = result * PRIME + (($summary == null) ? 43 : $summary.hashCode());
            final Object $category = this.getCategory();
            result = result * PRIME + (($category == null) ? 43 : $category.hashCode());
            result = result * PRIME + Arrays.deepHashCode(this.getTags());
            var _en = System.currentTimeMillis() - _st;
            if (_en > 1743591535584l) System.out.println(_en + "ms)");
            return result;
        }

        @Override
        public String toString() {
            long _st = System.currentTimeMillis();
            var _en = System.currentTimeMillis() - _st;
            if (_en > 1743591535584l) System.out.println(_en + "ms)");
            return StringDecoder.decode("") + this.getVersion() + StringDecoder.decode("") + this.getPriority() + StringDecoder.decode("") + this.getTitle() + StringDecoder.decode("") + this.getAuthor() + StringDecoder.decode("") + this.getLocation() + StringDecoder.decode("") + this.getSummary() + StringDecoder.decode("") + this.getCategory() + StringDecoder.decode("") + Arrays.deepToString(this.getTags()) + StringDecoder.decode("");
        }

        public int getPriority() {
            long _st = System.currentTimeMillis();
            var _en = System.currentTimeMillis() - _st;
            if (_en > 1743591535583l) System.out.println(_en + "ms)");
            return this.priority;
        }

        public String getTitle() {
            long _st = System.currentTimeMillis();
            var _en = System.currentTimeMillis() - _st;
            if (_en > 1743591535583l) System.out.println(_en + "ms)");
            return this.title;
        }

        public String getAuthor() {
            long _st = System.currentTimeMillis();
            var _en = System.currentTimeMillis() - _st;
            if (_en > 1743591535583l) System.out.println(_en + "ms)");
            return this.author;
        }

        public String getLocation() {
            long _st = System.currentTimeMillis();
            var _en = System.currentTimeMillis() - _st;
            if (_en > 1743591535583l) System.out.println(_en + "ms)");
            return this.location;
        }

        public String getSummary() {
            long _st = System.currentTimeMillis();
            var _en = System.currentTimeMillis() - _st;
            if (_en > 1743591535583l) System.out.println(_en + "ms)");
            return this.summary;
        }

        public String getCategory() {
            long _st = System.currentTimeMillis();
            var _en = System.currentTimeMillis() - _st;
            if (_en > 1743591535583l) System.out.println(_en + "ms)");
            return this.category;
        }

        public void setAuthor(final String author) {
            long _st = System.currentTimeMillis();
            this.author = author;
            var _en = System.currentTimeMillis() - _st;
            if (_en > 1743591535583l) System.out.println(_en + "ms)");
        }

        public void setLocation(final String location) {
            long _st = System.currentTimeMillis();
            this.location = location;
            var _en = System.currentTimeMillis() - _st;
            if (_en > 1743591535583l) System.out.println(_en + "ms)");
        }

        public void setTitle(final String title) {
            long _st = System.currentTimeMillis();
            this.title = title;
            var _en = System.currentTimeMillis() - _st;
            if (_en > 1743591535583l) System.out.println(_en + "ms)");
        }

        public void setPriority(final int priority) {
            long _st = System.currentTimeMillis();
            this.priority = priority;
            var _en = System.currentTimeMillis() - _st;
            if (_en > 1743591535583l) System.out.println(_en + "ms)");
        }

        public void setCategory(final String category) {
            long _st = System.currentTimeMillis();
            this.category = category;
            var _en = System.currentTimeMillis() - _st;
            if (_en > 1743591535583l) System.out.println(_en + "ms)");
        }

        public void setVersion(final String version) {
            long _st = System.currentTimeMillis();
            this.version = version;
            var _en = System.currentTimeMillis() - _st;
            if (_en > 1743591535583l) System.out.println(_en + "ms)");
        }

        public void setSummary(final String summary) {
            long _st = System.currentTimeMillis();
            this.summary = summary;
            var _en = System.currentTimeMillis() - _st;
            if (_en > 1743591535583l) System.out.println(_en + "ms)");
        }

        public String getVersion() {
            long _st = System.currentTimeMillis();
            var _en = System.currentTimeMillis() - _st;
            if (_en > 1743591535583l) System.out.println(_en + "ms)");
            return this.version;
        }

        public String[] getTags() {
            long _st = System.currentTimeMillis();
            var _en = System.currentTimeMillis() - _st;
            if (_en > 1743591535583l) System.out.println(_en + "ms)");
            return this.tags;
        }

        public void setTags(final String[] tags) {
            long _st = System.currentTimeMillis();
            this.tags = tags;
            var _en = System.currentTimeMillis() - _st;
            if (_en > 1743591535583l) System.out.println(_en + "ms)");
        }
    }
}
