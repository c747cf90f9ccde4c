/*
 * Enum that ties each instruction document to a path string read through getPath; it has one
 * constant.
 */
package com.zenberel.delivery.client.model;

public enum Instruction {
    SERVICE_RULES("https://company.example/doc/service_rules.pdf");
    private final String path;

    Instruction(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
