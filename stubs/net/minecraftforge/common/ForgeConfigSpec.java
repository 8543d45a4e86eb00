// Stand-in for the host (Forge): a config spec whose values are read from a TOML file with night-config.
package net.minecraftforge.common;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    /** Keeps each value found in range, else its default; writes the file when it is missing or corrected. */
    public void load(Path file) {
        try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).preserveInsertionOrder().build()) {
            boolean write = !Files.exists(file);
            if (!write) {
                config.load();
            }
            for (ConfigValue<?> value : values) {
                write |= value.read(config);
            }
            if (write) {
                Files.createDirectories(file.getParent());
                config.save();
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (ConfigValue<?> value : values) {
            text.append(value.path.get(value.path.size() - 1)).append(" = ").append(value.value).append('\n');
        }
        return text.toString();
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        /**
         * A pending comment is kept for the next value defined, even across this call, and section
         * comments are never written; Forge instead gives a pending comment to the section being
         * pushed.
         */
        public Builder push(String name) {
            path.add(name);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public Builder comment(String... lines) {
            comment = String.join("\n", lines);
            return this;
        }

        public IntValue defineInRange(String key, int defaultValue, int min, int max) {
            return add(new IntValue(pathTo(key), comment, defaultValue, min, max));
        }

        public DoubleValue defineInRange(String key, double defaultValue, double min, double max) {
            return add(new DoubleValue(pathTo(key), comment, defaultValue, min, max));
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values);
        }

        private List<String> pathTo(String key) {
            List<String> full = new ArrayList<>(path);
            full.add(key);
            return full;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            comment = null;
            return value;
        }
    }

    public abstract static class ConfigValue<T extends Comparable<T>> {
        private final List<String> path;
        private final String comment;
        private final T defaultValue;
        private final T min;
        private final T max;
        private T value;

        ConfigValue(List<String> path, String comment, T defaultValue, T min, T max) {
            this.path = path;
            this.comment = comment;
            this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
        }

        /** The value as the file holds it, or null when it is missing or of another kind. */
        abstract T convert(Object raw);

        /** Returns true when the file lacked the value or held it out of range. */
        boolean read(CommentedConfig config) {
            T found = convert(config.get(path));
            boolean valid = found != null && found.compareTo(min) >= 0 && found.compareTo(max) <= 0;
            value = valid ? found : defaultValue;
            if (!valid) {
                config.set(path, defaultValue);
                if (comment != null) {
                    config.setComment(path, comment);
                }
            }
            return !valid;
        }

        public T get() {
            if (value == null) {
                throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
            }
            return value;
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<String> path, String comment, int defaultValue, int min, int max) {
            super(path, comment, defaultValue, min, max);
        }

        @Override
        Integer convert(Object raw) {
            if (raw instanceof Integer || raw instanceof Long) {
                long number = ((Number) raw).longValue();
                return number == (int) number ? (int) number : null;
            }
            return null;
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(List<String> path, String comment, double defaultValue, double min, double max) {
            super(path, comment, defaultValue, min, max);
        }

        @Override
        Double convert(Object raw) {
            return raw instanceof Number number ? number.doubleValue() : null;
        }
    }
}
