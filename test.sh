#!/bin/bash
set -e
mvn -B -q package dependency:build-classpath -Dmdep.outputFile=target/classpath
rm -rf target/plugins && mkdir target/plugins
cp target/BungeePlugins-1.0.jar target/plugins
for name in Other reconnect_yaml cmd_find cmd_send cmd_alert cmd_list; do
    printf 'name: %s\nmain: USB.BP.Core.Core\n' $name > target/bungee.yml
    cp target/BungeePlugins-1.0.jar target/plugins/$name.jar
    jar uf target/plugins/$name.jar -C target bungee.yml
done

passed=0 failed=0
check() { # <what> <expected lines> <commands> [console] [permission ...]
    if [ "$(printf "$3" | java -cp "target/test-classes:$(cat target/classpath)" USB.BP.Core.Proxy target/plugins "${@:4}" 2>/dev/null)" = "$2" ]; then
        passed=$((passed + 1))
    else
        failed=$((failed + 1)) && echo "FAILED: $1"
    fi
}
list='§f§9Plugins:
§f§6(§f§o2§6)§9[§9BungeePlugins, §9Other].'
check 'console listing, twice' "$list
$list" 'bungeeplugins\nbungeeplugins\n' console bungeecord.plugins
check 'refusal' '§f§cYou do not have permission to execute this command!' 'bungeeplugins\n'
echo "$passed passed, $failed failed"
[ $failed = 0 ]
