package com.tf.write.debug;

/**
 * The newest samples of one memory figure, at most capacity of them, oldest first.
 */
class MemoryHistory {

    private final long[] samples;
    private int start = 0;
    private int size = 0;

    MemoryHistory(int capacity) {
        this.samples = new long[Math.max(capacity, 1)];
    }

    /**
     * Appends a sample; when full, the oldest one is dropped.
     */
    void add(long sample) {
        if (size < samples.length) {
            samples[(start + size++) % samples.length] = sample;
        } else {
            samples[start] = sample;
            start = (start + 1) % samples.length;
        }
    }

    int size() {
        return size;
    }

    long get(int index) {
        return samples[(start + index) % samples.length];
    }
}
