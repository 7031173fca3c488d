/*
 * Starts the Spring Boot application, which scans this package and its subpackages for components
 * and applies auto-configuration.
 */
package com.zennolor.steaknshakecms;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class CmsApplication {

	public static void main(String[] args) {
		SpringApplication.run(CmsApplication.class, args);
	}
}
